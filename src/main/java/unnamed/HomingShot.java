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
        TrailEffect trail;
        int distX;
        int distY;
        int snap;
        if (level > 100) {
            trail = new TrailEffect(this.x, this.y, 2);
            trails.addElement(trail);
        } else if (level > 50 && level <= 100) {
            trail = new TrailEffect(this.x, this.y, 5);
            trails.addElement(trail);
        } else if (level > 30 && level <= 50) {
            trail = new TrailEffect(this.x, this.y, 4);
            trails.addElement(trail);
        } else if (level > 0 && level <= 30) {
            trail = new TrailEffect(this.x, this.y, 3);
            trails.addElement(trail);
        }
        HomingShot shot = this;
        if (this.target != null) {
            distX = shot.target.x - shot.x;
            distY = shot.target.y - (shot.target.height >> 1) - shot.y;
            ++shot.frameCount;
            if ((MathUtil.abs(distX) >= 16 || MathUtil.abs(distY) >= 16) && shot.frameCount <= 60) {
                targetAngle = MathUtil.angleTo(distX, distY);
                if (Math.abs(targetAngle - shot.angle) < 90 || distX * distX + distY * distY > 4096) {
                    if (Math.abs(targetAngle - shot.angle) < 15) {
                        shot.angle = targetAngle;
                    } else if (targetAngle - shot.angle >= 0 && targetAngle - shot.angle < 180 || targetAngle - shot.angle < -180) {
                        shot.angle = MathUtil.normalizeAngle(shot.angle + 15);
                    } else {
                        shot.angle = MathUtil.normalizeAngle(shot.angle - 15);
                    }
                }
                if (shot.speed < 8192) {
                    shot.speed += 1024;
                }
                shot.dx = shot.speed * MathUtil.cos(shot.angle) >> 10;
                shot.dy = shot.speed * MathUtil.sin(shot.angle) >> 10;
                int stepX = (distX += shot.dx) >> 10;
                shot.x += stepX;
                int stepY = (distY += shot.dy) >> 10;
                shot.y += stepY;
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
                shot.tableIndex = index;
                shot.frameOffset = frameOffsets[shot.tableIndex];
                frameIndex = frameIndexes[shot.tableIndex];
            }
        }
        distX = 0;
        distY = 0;
        if (this.targetMode == 0) {
            distX = this.target.x - this.x;
            distY = this.target.y - 10 - this.y;
            snap = 0;
            if (this.target.state == 5 || this.target.state == 14) {
                snap = 1;
            }
            if (snap != 0) {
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
            TrailEffect current;
            current = (TrailEffect)trails.elementAt(trailIndex);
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
                TrailEffect trail;
                trail = (TrailEffect)trails.elementAt(phase);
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
        byte[] offsets = new byte[25];
        offsets[1] = 1;
        offsets[2] = 2;
        offsets[3] = 1;
        offsets[5] = 1;
        offsets[6] = 2;
        offsets[7] = 1;
        offsets[9] = 1;
        offsets[10] = 2;
        offsets[11] = 1;
        offsets[13] = 1;
        offsets[14] = 2;
        offsets[15] = 1;
        offsets[17] = 1;
        offsets[18] = 2;
        offsets[19] = 1;
        offsets[21] = 1;
        offsets[22] = 2;
        offsets[23] = 1;
        frameOffsets = offsets;
        int[] table = new int[16];
        table[3] = 7;
        table[4] = 6;
        table[5] = 6;
        table[6] = 6;
        table[7] = 2;
        table[8] = 2;
        table[9] = 3;
        table[10] = 3;
        table[11] = 4;
        table[12] = 5;
        table[13] = 5;
        table[14] = 5;
        table[15] = 1;
        frameIndexes = table;
        table = new int[18];
        table[1] = 15;
        table[2] = 37;
        table[3] = 52;
        table[4] = 75;
        table[5] = 105;
        table[6] = 127;
        table[7] = 142;
        table[8] = 165;
        table[9] = 195;
        table[10] = 217;
        table[11] = 232;
        table[12] = 255;
        table[13] = 285;
        table[14] = 307;
        table[15] = 322;
        table[16] = 345;
        table[17] = 370;
        angleBounds = table;
    }

    static {
        Static.regClass(54);
        cinitclone();
    }
}
