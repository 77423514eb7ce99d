/*
 * Names the stored settings; PreferenceStore uses each constant's name as its key.
 */
package ads;

public enum SettingKey {
    IS_USER_FIRST_TIME,
    PARA_NAME,
    PARA_NUM,
    START_PAGE,
    CURRENT_PAGE,
    END_PAGE,
    IS_APP_PREMIUM,
    IS_APP_ADS_FREE,
    RATTING_DIALOGUE,
    SHOW_RATING_DIALOG,
    SCAN_LIMIT,
    MANUAL_LIMIT,
    LANGUAGE;

    private SettingKey() {
    }
}
