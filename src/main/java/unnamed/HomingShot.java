package unnamed;

import java.util.Vector;

import main.GameState;

public final class HomingShot extends EffectBase {
    private int dx;
    private int dy;
    private int angle;
    private short speed;
    private int x;
    private int y;
    private int frameCount;
    private boolean hit;
    private int damageMin;
    private int damageMax;
    private int targetMode;
    private Player target;
    private Bounds targetPosition;
    private boolean special;
    private int skinType;
    private static int specialCount;
    private static int level;
    private static Vector trails;
    private static int frameIndex;
    private int frameOffset;
    private int tableIndex;
    private static byte[] frameOffsets;
    private static int[] frameIndexes;
    private static int[] angleBounds;
    private void setAngle(int angle) {
        this.angle = angle;

        this.dx = this.speed * MathUtil.cos(angle) >> 10;
        this.dy = this.speed * MathUtil.sin(angle) >> 10;
    }
    public static void addFromPlayer(int x, int y, boolean special, short level, int skinType, int damMin, int damMax, Player target) {
        HomingShot.level = level;
        effects.addElement(new HomingShot(x, y, special, level, skinType, damMin, damMax, target));
    }
    public static void addFromBounds(int x, int y, Bounds target) {
        effects.addElement(new HomingShot(x, y, target));
    }

    private HomingShot(int x, int y, boolean special, short speed, int skinType, int dam1, int dam2, Player target) {
        this.speed = 256;

        this.hit = false;

        this.frameOffset = 0;
        this.targetMode = 0;
        this.x = x;
        this.y = y;
        this.special = special;
        this.skinType = skinType;
        this.damageMin = dam1;
        this.damageMax = dam2;
        this.target = target;
        if (special) {
            this.setAngle(specialCount * 90);
            ++specialCount;
            if (specialCount > 3) {
                specialCount = 1;
            }
        } else if (x > target.x) {
            this.setAngle(240);
        } else {
            this.setAngle(300);
        }
    }

    private HomingShot(int x, int y, Bounds target) {
        this.speed = 256;

        this.hit = false;

        this.frameOffset = 0;
        this.targetMode = 1;
        this.x = x;
        this.y = y;
        this.targetPosition = target;
        if (x > target.x) {
            this.setAngle(240);
        } else {
            this.setAngle(300);
        }
        this.speed = 256;
        this.angle = 180;
        this.dx = this.speed * MathUtil.cos(this.angle) >> 10;
        this.dy = this.speed * MathUtil.sin(this.angle) >> 10;
    }

    public final void update() {
        int targetAngle;
        int angleDiff;
        int distX;
        int distY;
        if (level > 100) {
            trails.addElement(new TrailEffect(this.x, this.y, 2));
        } else if (level > 50 && level <= 100) {
            trails.addElement(new TrailEffect(this.x, this.y, 5));
        } else if (level > 30 && level <= 50) {
            trails.addElement(new TrailEffect(this.x, this.y, 4));
        } else if (level > 0 && level <= 30) {
            trails.addElement(new TrailEffect(this.x, this.y, 3));
        }
        if (this.target != null) {
            distX = this.target.x - this.x;
            distY = this.target.y - (this.target.height >> 1) - this.y;
            ++this.frameCount;
            if ((MathUtil.abs(distX) >= 16 || MathUtil.abs(distY) >= 16) && this.frameCount <= 60) {
                targetAngle = MathUtil.angleTo(distX, distY);
                if (Math.abs(targetAngle - this.angle) < 90 || distX * distX + distY * distY > 4096) {
                    if (Math.abs(targetAngle - this.angle) < 15) {
                        this.angle = targetAngle;
                    } else if (targetAngle - this.angle >= 0 && targetAngle - this.angle < 180 || targetAngle - this.angle < -180) {
                        this.angle = MathUtil.normalizeAngle(this.angle + 15);
                    } else {
                        this.angle = MathUtil.normalizeAngle(this.angle - 15);
                    }
                }
                if (this.speed < 8192) {
                    this.speed += 1024;
                }
                this.dx = this.speed * MathUtil.cos(this.angle) >> 10;
                this.dy = this.speed * MathUtil.sin(this.angle) >> 10;
                int stepX = (distX += this.dx) >> 10;
                this.x += stepX;
                int stepY = (distY += this.dy) >> 10;
                this.y += stepY;
                int moveAngle = MathUtil.angleTo(stepX, -stepY);
                // pick the sprite frame for the direction of travel
                int index = 0;
                while (true) {
                    if (index >= angleBounds.length - 1) {
                        index = 0;
                        break;
                    }
                    if (moveAngle >= angleBounds[index] && moveAngle <= angleBounds[index + 1]) {
                        if (index >= 16) {
                            index = 0;
                        }
                        break;
                    }
                    ++index;
                }
                this.tableIndex = index;
                this.frameOffset = frameOffsets[this.tableIndex];
                frameIndex = frameIndexes[this.tableIndex];
            }
        }
        distX = 0;
        distY = 0;
        if (this.targetMode == 0) {
            distX = this.target.x - this.x;
            distY = this.target.y - 10 - this.y;
            if (this.target.state == 5 || this.target.state == 14) {
                this.x += (this.target.x - this.x) / 2;
                this.y += (this.target.y - this.y) / 2;
            }
            if (MathUtil.abs(distX) < 16 && MathUtil.abs(distY) < 16 || this.frameCount > 60) {
                this.target.receiveHit(this.damageMin, this.damageMax, this.special, this.skinType);
                effects.removeElement(this);
                return;
            }
        } else if (this.targetMode == 1) {
            distX = this.targetPosition.x - this.x;
            distY = this.targetPosition.y - 10 - this.y;
            ++this.frameCount;
            if (MathUtil.abs(distX) < 16 && MathUtil.abs(distY) < 16 || this.frameCount > 60) {
                this.targetPosition.receiveHit();
                effects.removeElement(this);
                return;
            }
        }
        if (Math.abs(angleDiff = MathUtil.angleTo(distX, distY) - this.angle) < 90 || distX * distX + distY * distY > 4096) {
            if (Math.abs(angleDiff) < 15) {
                this.angle += angleDiff;
            } else if (angleDiff >= 0 && angleDiff < 180 || angleDiff < -180) {
                this.angle = MathUtil.normalizeAngle(this.angle + 15);
            } else {
                this.angle = MathUtil.normalizeAngle(this.angle - 15);
            }
        }
        int stepX = (distX += this.dx) >> 10;
        this.x += stepX;
        int stepY = (distY += this.dy) >> 10;
        this.y += stepY;
        int trailIndex = 0;
        while (trailIndex < trails.size()) {
            TrailEffect current = (TrailEffect)trails.elementAt(trailIndex);
            current.update();
            if (current.age > 3) {
                trails.removeElementAt(trailIndex--);
            }
            ++trailIndex;
        }
    }

    public final void draw(Graphics2 graphics) {
        int phase;
        if (!this.special) {
            if (level > 100) {
                graphics.drawRegion(GameConstants.projectileImage, 0, this.frameOffset * 23, 31, 23, frameIndex, this.x, this.y, 0);
            } else if (level > 50 && level <= 100) {
                graphics.drawRegion(GameConstants.projectileImage, 0, 0, 14, 14, frameIndex, this.x, this.y, 0);
            } else if (level > 30 && level <= 50) {
                graphics.drawRegion(GameConstants.projectileImage, 0, 0, 8, 8, frameIndex, this.x, this.y, 0);
            } else if (level > 0 && level <= 30) {
                graphics.drawRegion(GameConstants.projectileImage, 0, 0, 8, 8, frameIndex, this.x, this.y, 0);
            }
            phase = 0;
            while (phase < trails.size()) {
                TrailEffect trail = (TrailEffect)trails.elementAt(phase);
                if (trail != null) {
                    trail.draw(graphics);
                }
                ++phase;
            }
            return;
        }
        phase = GameState.tick % 7;
        if (this.skinType == 114) {
            if (phase < 4) {
                Painter.drawFrame(graphics, 1299, this.x, this.y, 0, 3);
            } else {
                Painter.drawFrame(graphics, 1307, this.x, this.y, 0, 3);
            }
        } else if (this.skinType == 115) {
            phase = GameState.tick % 20;
            if (phase < 4) {
                Painter.drawFrame(graphics, 1379, this.x, this.y, 0, 3);
            } else if (phase < 8) {
                Painter.drawFrame(graphics, 1380, this.x, this.y, 0, 3);
            } else if (phase < 12) {
                Painter.drawFrame(graphics, 1379, this.x, this.y, 0, 3);
            } else if (phase < 16) {
                Painter.drawFrame(graphics, 1382, this.x, this.y, 0, 3);
            }
        } else if (this.skinType == 116) {
            phase = GameState.tick % 17;
            if (phase < 4) {
                Painter.drawFrame(graphics, 1399, this.x, this.y, 0, 3);
            } else if (phase < 8) {
                Painter.drawFrame(graphics, 1400, this.x, this.y, 0, 3);
            } else if (phase < 12) {
                Painter.drawFrame(graphics, 1401, this.x, this.y, 0, 3);
            } else if (phase < 16) {
                Painter.drawFrame(graphics, 1402, this.x, this.y, 0, 3);
            }
        } else if (this.skinType == 139) {
            phase = GameState.tick % 20;
            if (phase < 4) {
                Painter.drawFrame(graphics, 1459, this.x, this.y, 0, 3);
            } else if (phase < 8) {
                Painter.drawFrame(graphics, 1380, this.x, this.y, 0, 3);
            } else if (phase < 12) {
                Painter.drawFrame(graphics, 1461, this.x, this.y, 0, 3);
            } else if (phase < 16) {
                Painter.drawFrame(graphics, 1382, this.x, this.y, 0, 3);
            }
        } else if (this.skinType == 144 || this.skinType == 163) {
            phase = GameState.tick % 20;
            if (phase < 4) {
                Painter.drawFrame(graphics, 1459, this.x, this.y, 0, 3);
            } else if (phase < 8) {
                Painter.drawFrame(graphics, 1380, this.x, this.y, 0, 3);
            } else if (phase < 12) {
                Painter.drawFrame(graphics, 1461, this.x, this.y, 0, 3);
            } else if (phase < 16) {
                Painter.drawFrame(graphics, 1382, this.x, this.y, 0, 3);
            }
        }
    }

    public static void clears() {
        level = 0;
        specialCount = 0;
        HomingShot.trails = null;
        HomingShot.frameIndex = 0;
        HomingShot.frameOffsets = null;
        HomingShot.frameIndexes = null;
        HomingShot.angleBounds = null;
    }

    public static void cinitclone() {
        trails = new Vector();
        specialCount = 1;
        frameIndex = 0;
        frameOffsets = new byte[25];
        frameOffsets[1] = 1;
        frameOffsets[2] = 2;
        frameOffsets[3] = 1;
        frameOffsets[5] = 1;
        frameOffsets[6] = 2;
        frameOffsets[7] = 1;
        frameOffsets[9] = 1;
        frameOffsets[10] = 2;
        frameOffsets[11] = 1;
        frameOffsets[13] = 1;
        frameOffsets[14] = 2;
        frameOffsets[15] = 1;
        frameOffsets[17] = 1;
        frameOffsets[18] = 2;
        frameOffsets[19] = 1;
        frameOffsets[21] = 1;
        frameOffsets[22] = 2;
        frameOffsets[23] = 1;
        frameIndexes = new int[16];
        frameIndexes[3] = 7;
        frameIndexes[4] = 6;
        frameIndexes[5] = 6;
        frameIndexes[6] = 6;
        frameIndexes[7] = 2;
        frameIndexes[8] = 2;
        frameIndexes[9] = 3;
        frameIndexes[10] = 3;
        frameIndexes[11] = 4;
        frameIndexes[12] = 5;
        frameIndexes[13] = 5;
        frameIndexes[14] = 5;
        frameIndexes[15] = 1;
        angleBounds = new int[18];
        angleBounds[1] = 15;
        angleBounds[2] = 37;
        angleBounds[3] = 52;
        angleBounds[4] = 75;
        angleBounds[5] = 105;
        angleBounds[6] = 127;
        angleBounds[7] = 142;
        angleBounds[8] = 165;
        angleBounds[9] = 195;
        angleBounds[10] = 217;
        angleBounds[11] = 232;
        angleBounds[12] = 255;
        angleBounds[13] = 285;
        angleBounds[14] = 307;
        angleBounds[15] = 322;
        angleBounds[16] = 345;
        angleBounds[17] = 370;
    }

    static {
        Static.regClass(54);
        cinitclone();
    }
}
