package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.CheatManager;
import unnamed.DialogData;
import unnamed.EffectBase;
import unnamed.MenuItem;
import unnamed.MessageData;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameScreenTest {
  @BeforeClass
  public static void start() throws Exception {
    Harness.start();
    Harness.enterWorld("Kunoichi");
  }

  private static List<String> labels() {
    Vector<String> labels = new Vector<>();
    for (Object item : GameState.currentDialog.items) {
      labels.add(((MenuItem)item).label);
    }
    return labels;
  }

  private static void choose(String... labels) {
    if (GameState.currentDialog == null) {
      Harness.keys(-6);
    }
    for (String label : labels) {
      for (int i = 0; !labels().get(GameState.currentDialog.selected).startsWith(label); i++) {
        assertTrue(label, i < 30);
        Harness.keys(-2);
      }
      Harness.keys(-5);
    }
  }

  private static String text() {
    return String.join(" ", GameState.currentDialog.lines);
  }

  @Test
  public void a_gameMenuAndMenuPremium() {
    Harness.keys(-6);
    assertEquals(Arrays.asList("Hành trang", "Menu Premium", "Khác", "Tiềm năng"), labels());
    choose("Menu Premium");
    int switches = 0;
    for (String label : labels()) {
      switches += label.startsWith("Bật ") || label.startsWith("Tắt ") ? 1 : 0;
    }
    assertEquals(19, labels().size());
    assertEquals(17, switches);
    assertTrue(labels().contains("Bật chỉ đường"));
    Harness.keys(-7);
  }

  @Test
  public void b_eachKhacEntryDoesWhatItSays() {
    choose("Khác", "Cài đặt");
    assertEquals("Đánh quái", labels().get(0));
    Harness.keys(-7);
    choose("Khác", "Thông tin");
    assertEquals(DialogData.ALERT, GameState.currentDialog.kind);
    assertTrue(text().startsWith("Phiên bản"));
    Harness.keys(-7);
    choose("Khác", "Hướng dẫn");
    assertEquals(DialogData.TEXT, GameState.currentDialog.kind);
    Harness.keys(-7);
  }

  @Test
  public void c_bagItemMenuAndUsingMany() throws Exception {
    choose("Hành trang");
    assertEquals(Arrays.asList("Bánh bao x2", "Bình HP x5", "Kiếm gỗ x1"), labels().subList(1, 4));
    choose("Bình HP");
    assertEquals(Arrays.asList("Sử dụng", "Thêm vào d.s nhặt", "Sử dụng nhiều", "Auto sử dụng"), labels());
    choose("Sử dụng nhiều");
    int from = Harness.logSize();
    Harness.type("a2");
    Harness.keys(-5);
    Harness.logged("Bình HP qty 3", Harness.logged("Bình HP qty 4", from) + 1);
    for (String typed : new String[] { "", "0" }) {
      choose("Hành trang", "Bình HP", "Sử dụng nhiều");
      Harness.type(typed);
      Harness.keys(-5);
      assertEquals(DialogData.ALERT, GameState.currentDialog.kind);
      assertEquals(MessageData.invalidInput, text());
      Harness.keys(-7);
    }
  }

  @Test
  public void d_potentialPoints() {
    choose("Tiềm năng");
    assertEquals(Arrays.asList("Điểm tiềm năng: 10", "Auto cộng tiềm năng"), labels());
    Harness.keys(-7);
  }

  @Test
  public void e_attackFliesTheShotAndChiDuongDrawsTheWay() throws Exception {
    choose("Menu Premium", "Bật chỉ đường");
    Harness.waitFor("tự ăn", () -> CheatManager.autoAn);
    Harness.keys(-4, -4, -4, -5);
    Harness.waitFor("the shot", () -> !EffectBase.effects.isEmpty());
    Harness.logged("ATTACK_MOBS [1] -> Bù nhìn hp 40", 0);
    Image screen = Harness.paint();
    int[] rgb = new int[1];
    screen.getRGB(rgb, 0, 1, screen.getWidth() / 2 + 40, screen.getHeight() / 2 - 12, 1, 1);
    assertEquals(0xFFFF00, rgb[0] & 0xFFFFFF);
  }
}
