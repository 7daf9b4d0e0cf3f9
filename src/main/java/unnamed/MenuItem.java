package unnamed;

import javax.microedition.lcdui.Image;

public final class MenuItem
{
  public String label;
  public String[] options;
  public CommandListener action;
  public int actionId;
  private Image normalIcon;
  private Image selectedIcon;
  public Image icon;
  public int x = 0;
  public int y = 0;
  public int anchorX = LayoutConfig.defaultAnchorX;
  
  public int anchorY = LayoutConfig.defaultAnchorY;
  
  public boolean selected = false;
  public Object data;
  
  public MenuItem(String label, CommandListener listener, int actionId, Object data, int x, int y) {
    this.label = label;
    this.actionId = actionId;
    this.action = listener;
    this.data = data;
    this.x = x;
    this.y = y;
    this.anchorX = LayoutConfig.defaultAnchorX;
    this.anchorY = LayoutConfig.defaultAnchorY;
    this.normalIcon = null;
    this.selectedIcon = null;
  }

  
  public MenuItem(String label, CommandListener listener, int actionId, Object data) {
    this.label = label;
    this.actionId = actionId;
    this.action = listener;
    this.data = data;
  }

  
  public MenuItem(String label, int actionId, Object data) {
    this.label = label;
    this.actionId = actionId;
    this.data = data;
  }
  
  public MenuItem(String label, int actionId) {
    this.label = label;
    this.actionId = actionId;
  }
  
  public MenuItem(String label, int regionA, int x, int y) {
    this.label = label;
    this.actionId = 0;
    this.x = x;
    this.y = y;
  }
  
  public final void activate() {
    if (this.actionId > 0) {
      danghao.lastActionId = this.actionId;
      if (this.action != null) {
        this.action.onAction(this.actionId, this.data);
      } else {
        AutoMenu.getInstance().cMenu(this.actionId, this.data);
      } 
    } 
  }
  
  public final void draw(Graphics2 context) {
    if (this.icon != null) {
      context.drawImage(this.icon, this.x + Graphics2.getImageWidth(this.icon) / 2, this.y + Graphics2.getImageHeight(this.icon) / 2, 3);
    } else {
      if (!this.label.equals("")) {
        if (!this.selected) {
          context.drawImage(GameConstants.menuButton, this.x, this.y, 0);
        } else {
          context.drawImage(GameConstants.menuButtonFocused, this.x, this.y, 0);
        } 
      }
      FontSet.defaultFont.drawString(context, this.label, this.x + 36, this.y + 6, 2);
    } 
  }
}
