package app.debug.settings;

/**
 * Plain mutable holder; all fields stay null until assigned.
 */
public class SettingItem {
    public String label;
    public String key;
    public String value;
    public String branch;
    public String tag;
    public String commit;

    public interface Builder {
        SettingItem build();
    }
}
