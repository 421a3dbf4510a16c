package app.debug.settings;

/**
 * Plain mutable holder; all three fields stay null until assigned.
 */
public class SettingItem {
    public String label;
    public String key;
    public String value;

    public interface Builder {
        SettingItem build();
    }
}
