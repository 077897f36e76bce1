package com.garlenex;

public final class R {
  private R() {}

  public static final class drawable {
    public static int app_assets_images_addcard=0x7f0800ea;
    public static int app_assets_images_addpass=0x7f0800eb;
    public static int app_assets_images_addpaymentcard=0x7f0800ec;
    public static int app_assets_images_addtransitvalue=0x7f0800ed;
    public static int app_assets_images_alerts_alertfilled=0x7f0800ee;
    public static int app_assets_images_alerts_alertimportant=0x7f0800ef;
    public static int app_assets_images_alerts_alertimportantinverted=0x7f0800f0;
    public static int app_assets_images_alerts_alertinformationinverted=0x7f0800f1;
    public static int app_assets_images_backarrowdark=0x7f0800f2;
    public static int app_assets_images_backarrowwhite=0x7f0800f3;
    public static int app_assets_images_background=0x7f0800f4;
    public static int app_assets_images_benefitvalue=0x7f0800f5;
    public static int app_assets_images_bottomarrowsmall=0x7f0800f6;
    public static int app_assets_images_cards_autoloadpass=0x7f0800f7;
    public static int app_assets_images_cards_autoloadvalue=0x7f0800f8;
    public static int app_assets_images_cards_ventracard=0x7f0800f9;
    public static int app_assets_images_cards_ventracardonphone=0x7f0800fa;
    public static int app_assets_images_cards_ventravcard=0x7f0800fb;
    public static int app_assets_images_cards_ventravcardpending=0x7f0800fc;
    public static int app_assets_images_cardsactive=0x7f0800fd;
    public static int app_assets_images_cardsinactive=0x7f0800fe;
    public static int app_assets_images_cellarrow=0x7f0800ff;
    public static int app_assets_images_check=0x7f080100;
    public static int app_assets_images_checked=0x7f080101;
    public static int app_assets_images_checkmarkgreen=0x7f080102;
    public static int app_assets_images_checkmarkpartial=0x7f080103;
    public static int app_assets_images_closelarge=0x7f080104;
    public static int app_assets_images_closesmall=0x7f080105;
    public static int app_assets_images_creditcards_americanexpress=0x7f080106;
    public static int app_assets_images_creditcards_applepayicon=0x7f080107;
    public static int app_assets_images_creditcards_creditcardsamericanexpress=0x7f080108;
    public static int app_assets_images_creditcards_creditcardsdiscover=0x7f080109;
    public static int app_assets_images_creditcards_creditcardsjcb=0x7f08010a;
    public static int app_assets_images_creditcards_creditcardsmastercard=0x7f08010b;
    public static int app_assets_images_creditcards_creditcardsunionpay=0x7f08010c;
    public static int app_assets_images_creditcards_creditcardsvisa=0x7f08010d;
    public static int app_assets_images_creditcards_discover=0x7f08010e;
    public static int app_assets_images_creditcards_googlepayicon=0x7f08010f;
    public static int app_assets_images_creditcards_jcb=0x7f080110;
    public static int app_assets_images_creditcards_mastercard=0x7f080111;
    public static int app_assets_images_creditcards_paymentmethodvisa=0x7f080112;
    public static int app_assets_images_creditcards_unionpay=0x7f080113;
    public static int app_assets_images_currentlocation=0x7f080114;
    public static int app_assets_images_destination=0x7f080115;
    public static int app_assets_images_directionarrowdown=0x7f080116;
    public static int app_assets_images_directionarrowleft=0x7f080117;
    public static int app_assets_images_directionarrowright=0x7f080118;
    public static int app_assets_images_directionarrowup=0x7f080119;
    public static int app_assets_images_dontshow=0x7f08011a;
    public static int app_assets_images_emptypayments=0x7f08011b;
    public static int app_assets_images_emptytransit=0x7f08011c;
    public static int app_assets_images_enable_finger_print=0x7f08011d;
    public static int app_assets_images_faceid=0x7f08011e;
    public static int app_assets_images_filter=0x7f08011f;
    public static int app_assets_images_filteractive=0x7f080120;
    public static int app_assets_images_finger_print=0x7f080121;
    public static int app_assets_images_fingerprintfail=0x7f080122;
    public static int app_assets_images_flagstop=0x7f080123;
    public static int app_assets_images_greencheckbox=0x7f080124;
    public static int app_assets_images_homeactive=0x7f080125;
    public static int app_assets_images_homefavorites=0x7f080126;
    public static int app_assets_images_homeinactive=0x7f080127;
    public static int app_assets_images_homelocation=0x7f080128;
    public static int app_assets_images_homemetracard=0x7f080129;
    public static int app_assets_images_homenearby=0x7f08012a;
    public static int app_assets_images_hometaskfavoritestop=0x7f08012b;
    public static int app_assets_images_hometaskmetra=0x7f08012c;
    public static int app_assets_images_hometaskventra=0x7f08012d;
    public static int app_assets_images_homeventracard=0x7f08012e;
    public static int app_assets_images_leftarrowsmall=0x7f08012f;
    public static int app_assets_images_location=0x7f080130;
    public static int app_assets_images_locationselected=0x7f080131;
    public static int app_assets_images_menu=0x7f080132;
    public static int app_assets_images_metra=0x7f080133;
    public static int app_assets_images_moreaccount=0x7f080134;
    public static int app_assets_images_morehelp=0x7f080135;
    public static int app_assets_images_moremaps=0x7f080136;
    public static int app_assets_images_morenotification=0x7f080137;
    public static int app_assets_images_morepaymentmethod=0x7f080138;
    public static int app_assets_images_moresecurity=0x7f080139;
    public static int app_assets_images_moresettings=0x7f08013a;
    public static int app_assets_images_moreterms=0x7f08013b;
    public static int app_assets_images_noresults=0x7f08013c;
    public static int app_assets_images_notifications=0x7f08013d;
    public static int app_assets_images_passselectorpassiv=0x7f08013e;
    public static int app_assets_images_paymentmethods_graphicapplepaylogocopy=0x7f08013f;
    public static int app_assets_images_radiobuttonactive=0x7f080140;
    public static int app_assets_images_radiobuttoninactive=0x7f080141;
    public static int app_assets_images_refreshccw=0x7f080142;
    public static int app_assets_images_refreshccwwhite=0x7f080143;
    public static int app_assets_images_ridership_crowdingcrowding=0x7f080144;
    public static int app_assets_images_ridership_crowdingctabus=0x7f080145;
    public static int app_assets_images_ridership_crowdingctarail=0x7f080146;
    public static int app_assets_images_ridership_crowdingmetrarail=0x7f080147;
    public static int app_assets_images_ridership_crowdingpacebus=0x7f080148;
    public static int app_assets_images_rightarrowsmall=0x7f080149;
    public static int app_assets_images_search=0x7f08014a;
    public static int app_assets_images_show=0x7f08014b;
    public static int app_assets_images_split=0x7f08014c;
    public static int app_assets_images_switchoff=0x7f08014d;
    public static int app_assets_images_switchon=0x7f08014e;
    public static int app_assets_images_switchundefined=0x7f08014f;
    public static int app_assets_images_ticketadd=0x7f080150;
    public static int app_assets_images_ticketdestination=0x7f080151;
    public static int app_assets_images_ticketmigration_tickettransfer=0x7f080152;
    public static int app_assets_images_ticketmigration_transferinprogress=0x7f080153;
    public static int app_assets_images_ticketmigration_transfermetratickets=0x7f080154;
    public static int app_assets_images_tickets_ctapacepassactivated=0x7f080155;
    public static int app_assets_images_tickets_ctapassactivated=0x7f080156;
    public static int app_assets_images_tickets_hometicketactivated=0x7f080157;
    public static int app_assets_images_tickets_hometicketexpired=0x7f080158;
    public static int app_assets_images_tickets_hometicketready=0x7f080159;
    public static int app_assets_images_tickets_linkuppassactivated=0x7f08015a;
    public static int app_assets_images_tickets_otherpassactivated=0x7f08015b;
    public static int app_assets_images_tickets_pacepassactivated=0x7f08015c;
    public static int app_assets_images_tickets_plusbuspassactivated=0x7f08015d;
    public static int app_assets_images_tickets_regionpassactivated=0x7f08015e;
    public static int app_assets_images_tickets_ticketpassinactive=0x7f08015f;
    public static int app_assets_images_ticketsactive=0x7f080160;
    public static int app_assets_images_ticketsinactive=0x7f080161;
    public static int app_assets_images_ticketstartlocation=0x7f080162;
    public static int app_assets_images_ticketsubtract=0x7f080163;
    public static int app_assets_images_toparrowsmall=0x7f080164;
    public static int app_assets_images_topbackgroundbar=0x7f080165;
    public static int app_assets_images_touchid=0x7f080166;
    public static int app_assets_images_transitrouteswitch=0x7f080167;
    public static int app_assets_images_transitvalue=0x7f080168;
    public static int app_assets_images_transporticons_ctastation=0x7f080169;
    public static int app_assets_images_transporticons_divvystation=0x7f08016a;
    public static int app_assets_images_transporticons_metrastation=0x7f08016b;
    public static int app_assets_images_transporticons_stopsstation=0x7f08016c;
    public static int app_assets_images_triptoolsactive=0x7f08016d;
    public static int app_assets_images_triptoolsinactive=0x7f08016e;
    public static int app_assets_images_uncheck=0x7f08016f;
    public static int app_assets_images_welcome=0x7f080170;
    public static int app_assets_marker_divvy_dockless=0x7f080171;
    public static int app_assets_marker_divvy_station=0x7f080172;
    public static int app_components_conductordisplay_images_metrabgdawn=0x7f080173;
    public static int app_components_conductordisplay_images_metrabgdawnbw=0x7f080174;
    public static int app_components_conductordisplay_images_metrabgday=0x7f080175;
    public static int app_components_conductordisplay_images_metrabgdaybw=0x7f080176;
    public static int app_components_conductordisplay_images_metrabgevening=0x7f080177;
    public static int app_components_conductordisplay_images_metrabgeveningbw=0x7f080178;
    public static int app_components_conductordisplay_images_metrabgnight=0x7f080179;
    public static int app_components_conductordisplay_images_metrabgnightbw=0x7f08017a;
    public static int app_components_offlinemode_assets_offline=0x7f08017b;
    public static int app_screens_payment_assets_images_camera=0x7f08017c;
    public static int app_screens_tickets_assets_images_checklarge=0x7f08017d;
    public static int app_screens_tickets_assets_images_linkupplusbus=0x7f08017e;
    public static int app_screens_tickets_assets_images_metraticket=0x7f08017f;
    public static int app_screens_tickets_assets_images_notickets=0x7f080180;
    public static int background=0x7f080184;
    public static int ctalogo=0x7f0801aa;
    public static int edit_text=0x7f0801b4;
    public static int metralogo=0x7f0801ec;
    public static int node_modules_cumornnetwork_src_components_forceupdateview_assets_forceupdate=0x7f080213;
    public static int node_modules_cumornuikit_src_components_datetimepicker_barrows=0x7f080214;
    public static int node_modules_cumornuikit_src_components_datetimepicker_tarrows=0x7f080215;
    public static int node_modules_reactnativecheckbox_img_ic_check_box=0x7f080216;
    public static int node_modules_reactnativecheckbox_img_ic_check_box_outline_blank=0x7f080217;
    public static int node_modules_reactnativecheckbox_img_ic_indeterminate_check_box=0x7f080218;
    public static int node_modules_reactnativedatepicker_date_icon=0x7f080219;
    public static int node_modules_reactnativedropdownalert_assets_cancel=0x7f08021a;
    public static int node_modules_reactnativedropdownalert_assets_error=0x7f08021b;
    public static int node_modules_reactnativedropdownalert_assets_info=0x7f08021c;
    public static int node_modules_reactnativedropdownalert_assets_success=0x7f08021d;
    public static int node_modules_reactnativedropdownalert_assets_warn=0x7f08021e;
    public static int node_modules_reactnavigationstack_lib_module_views_assets_backicon=0x7f08021f;
    public static int node_modules_reactnavigationstack_lib_module_views_assets_backiconmask=0x7f080220;
    public static int pacelogo=0x7f08022d;
    public static int rn_edit_text_material=0x7f080232;
    public static int strich=0x7f080235;
    public static int ventralogo=0x7f08023a;

    private drawable() {}
  }

  public static final class id {
    public static int VentraLogo=0x7f09000e;
    public static int constrainelayout=0x7f090091;
    public static int ctalogo=0x7f09009a;
    public static int guidelineleft=0x7f0900f3;
    public static int guidelineright=0x7f0900f4;
    public static int linkerTrenner=0x7f090119;
    public static int metralogo=0x7f090139;
    public static int pacelogo=0x7f090180;
    public static int rechterTrenner=0x7f090197;

    private id() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port=0x7f0a0045;

    private integer() {}
  }

  public static final class layout {
    public static int launch_screen=0x7f0c003c;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_background=0x7f0e0001;
    public static int ic_launcher_foreground=0x7f0e0002;
    public static int ic_launcher_round=0x7f0e0003;
    public static int ic_notification=0x7f0e0004;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep=0x7f100002;

    private raw() {}
  }

  public static final class string {
    public static int appCenterAnalytics_whenToEnableAnalytics=0x7f11001f;
    public static int appCenterCrashes_whenToSendCrashes=0x7f110020;
    public static int app_name=0x7f110021;
    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f11004e;
    public static int default_web_client_id=0x7f110064;
    public static int firebase_database_url=0x7f110076;
    public static int gcm_defaultSenderId=0x7f110078;
    public static int google_api_key=0x7f11007a;
    public static int google_app_id=0x7f11007b;
    public static int google_crash_reporting_api_key=0x7f11007c;
    public static int google_storage_bucket=0x7f11007d;
    public static int project_id=0x7f1100f9;
    public static int react_native_dev_server_ip=0x7f1100fb;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=0x7f12000d;
    public static int SplashScreen_Fullscreen=0x7f1201a2;
    public static int SplashScreen_SplashAnimation=0x7f1201a3;
    public static int SplashScreen_SplashTheme=0x7f1201a4;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config=0x7f140003;

    private xml() {}
  }
}
