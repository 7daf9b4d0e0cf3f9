package unnamed;

public final class Missile
{
  private int posX;
  private int posY;
  private int velocityX;
  private int velocityY;
  private int frame;
  private int targetX;
  private int targetY;
  private int age;
  private int state;
  private static int[] stateFrames;

  static {
    Static.regClass(7);
    cinitclone();
  }
  
  public static void cinitclone() {
    stateFrames = new int[] { 4, 1, 4 };
  }
  
  public final void update() {
    if (this.state > 0 && this.state < 4) {
      this.posX += this.velocityX;
      this.posY += this.velocityY;
      this.velocityY += 2;
      if (this.velocityX < -2) {
        this.velocityX++;
      }
      if (this.velocityX > 2) {
        this.velocityX--;
      }
      if (this.velocityY == 6) {
        if (this.state == 2) {
          this.state = 0;
        } else {
          this.state = 4;
        } 
        this.age = 11;
        this.velocityX = MathUtil.xComponent(MathUtil.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.age);
        this.velocityY = MathUtil.yComponent(MathUtil.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.age);
      } 
    } else {
      // homes in on the first character in the list and disappears once inside its bounds
      Player player = (Player)GameConstants.players.elementAt(0);
      this.targetX = player.x;
      this.targetY = player.y - player.hitHeight;
      this.posX += this.velocityX;
      this.posY += this.velocityY;
      this.age++;
      this.velocityX = MathUtil.xComponent(MathUtil.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.age);
      this.velocityY = MathUtil.yComponent(MathUtil.angleTo(this.targetX - this.posX, this.targetY - this.posY), this.age);
      this.frame++;
      if (this.frame == stateFrames[0]) {
        this.frame = 0;
      }
      if (this.posX < this.targetX + player.hitWidth && this.posX > this.targetX - player.hitWidth && this.posY < this.targetY + player.hitHeight && this.posY > this.targetY - player.hitHeight) {
        GameConstants.missiles.removeElement(this);
      }
    } 
  }
  
  public static void cleanup() {
  }
  
  public static void clears() {
    stateFrames = null;
  }
}
