package me.ixrotia.textbanner;

public final class R {
  public static final class anim {
    public static int com_ixrotia_textbanner_view_anim_in = 2130772005;

    public static int com_ixrotia_textbanner_view_anim_out = 2130772006;

    private anim() {}
  }

  public static final class attr {
    public static int animIn = 2130968645;

    public static int animOut = 2130968646;

    public static int delayTime = 2130968975;

    public static int duration = 2130969014;

    private attr() {}
  }

  public static final class styleable {
    public static int[] TextBanner = new int[] {
      2130968645, 2130968646, 2130968975, 2130969014
    };

    public static int TextBanner_animIn = 0;

    public static int TextBanner_animOut = 1;

    public static int TextBanner_delayTime = 2;

    public static int TextBanner_duration = 3;

    private styleable() {}
  }
}
