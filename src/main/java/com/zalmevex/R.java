package com.zalmevex;

public final class R {
  private R() {}
  public static final class drawable {
    private drawable() {}
    public static int add_to_googlepay_button_content_dark = 2131230950;
    public static int add_to_googlewallet_button_content_dark = 2131230951;
    public static int googlepay_button_no_shadow_background_dark = 2131231166;
    public static int googlepay_button_no_shadow_background_image_dark = 2131231168;
    public static int googlepay_button_overlay_dark = 2131231170;
    public static int googlewallet_button_background_image = 2131231171;
    public static int googlewallet_button_no_shadow_background_dark = 2131231172;
  }
  public static final class id {
    private id() {}
    public static int iv_google = 2131296524;
  }
  public static final class layout {
    private layout() {}
    public static int add_to_googlepay_button_dark = 2131492892;
  }
  public static final class string {
    private string() {}
    public static int add_to_googlepay_button_content_description = 2131820572;
    public static int no_opc_set = 2131820785;
    public static int you_need_to_set_an_opc = 2131820821;
  }
}
