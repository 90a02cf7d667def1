/*
 * Shared constants: intent extra keys passed between components, int codes for permission results
 * and dialog button colours, and a few network and layout settings. Several int codes share a
 * value, so a receiver can only tell them apart by where the code came from. EXTRA_TYPE_SETTING,
 * EXTRA_TYPE_ADD and EXTRA_TYPE_BLUE are all 1, and EXTRA_TYPE_FAILURE, EXTRA_TYPE_SCAN and
 * EXTRA_TYPE_GREEN are all 2.
 */
package com.example.udit.fotofarma.util;

public class Const {


    /**
     * MyPermissionClass reports this value to its listener when every requested permission is
     * granted.
     */
    public static final int EXTRA_TYPE_SUCCESS = 0;
    /**
     * Utils.displayDialogWithFinish uses blue, green and yellow to pick the OK button drawable;
     * red or any other value leaves the layout's own background.
     */
    public static final int EXTRA_TYPE_BLUE = 1;
    public static final int EXTRA_TYPE_GREEN = 2;
    public static final int EXTRA_TYPE_YELLOW = 3;
    public static final int EXTRA_TYPE_RED = 4;

    /**
     * MyPermissionClass sends SETTING and FAILURE from the OK and No buttons of its settings
     * dialog.
     */
    public static final int EXTRA_TYPE_SETTING = 1;
    public static final int EXTRA_TYPE_ADD = 1;
    public static final int EXTRA_TYPE_FAILURE = 2;
    public static final int EXTRA_TYPE_SCAN = 2;

    public static final String EXTRA_DRUG_CLASS = "extra_drug_class";
    /**
     * The sender and the receiver must use the same key; SnoozeAlarmService and Utils both read
     * these constants instead of literals.
     */
    public static final String EXTRA_DRUG_ID = "extra_drug_id";
    public static final String EXTRA_DRUG_NAME = "extra_drug_name";
    public static final String EXTRA_DRUG_MODEL = "extra_drug_model";
    public static final String EXTRA_MODEL = "extra_model";
    public static final String EXTRA_DRUG_UNITS = "extra_drug_units";
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_IS_TERMS_ACCEPTED = "extra_is_terms_accepted";
    public static final String EXTRA_IS_FIRST_TIME = "extra_is_first_time";
    public static final String EXTRA_IS_SNOOZE = "extra_is_snooze";
    public static final String EXTRA_RECEIVER = "extra_receiver";
    public static final String EXTRA_ALARM_TIME = "extra_alarm_time";
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_FINISH_DIALOG = "extra_finish_dialog";
    /**
     * SnoozeAlarmService treats 0, the value read when this extra is absent, as no notification to
     * cancel.
     */
    public static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";

    public static final String EXTRA_LATITUDE = "extra_latitude";
    public static final String EXTRA_LONGITUDE = "extra_longitude";
    public static final String EXTRA_OCR_TEXT = "extra_ocr_text";
    public static final String EXTRA_EDIT_CASE = "extra_edit_case";

    public static final int GROUPSPACING = 20;
    public static final boolean IS_RELEASE = false;
    public static final String DEFAULT_URL = "http://api.example/api/Web/";
    public static final String SP_AUTH_TOKEN = "x-auth-token";
    public static final String NO_INTERNET = "No network available.";



}
