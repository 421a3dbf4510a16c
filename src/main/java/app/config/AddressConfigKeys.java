package app.config;

import com.etsy.android.lib.config.EtsyConfigKey;

/**
 * Config keys of the address forms: the longest text a field may hold.
 */
public final class AddressConfigKeys {
    public static final EtsyConfigKey MAX_TEXT_FIELD_LENGTH = new EtsyConfigKey("Address.MaxTextFieldLength");
    public static final EtsyConfigKey MAX_ZIP_FIELD_LENGTH = new EtsyConfigKey("Address.MaxZipFieldLength");

    private AddressConfigKeys() {
    }
}
