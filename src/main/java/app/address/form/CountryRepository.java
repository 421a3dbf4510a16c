package app.address.form;

import android.content.Context;
import android.content.res.Resources;

import com.etsy.android.localization.addresses.AddressFieldType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The countries an address can be in, each with its address format: the country names and ids
 * come from the countries_array and country_ids_array resources (ArrayIds), in the same order.
 * A format is a text with one "%FIELD" mark per AddressFieldType, e.g. "%CITY, %STATE %ZIP".
 */
public class CountryRepository {

    /** The format used for a country with none of its own. */
    public static final String DEFAULT_FORMAT = "%NAME\n%FIRST_LINE\n%SECOND_LINE\n%CITY, %STATE %ZIP\n%COUNTRY_NAME";

    /** The country ids in list order, read once from the resources. */
    public static final List<Integer> countryIds = new ArrayList<>();

    private static CountryRepository instance;

    /** The countries by id, in list order. */
    public final Map<Integer, CountryOption> countries = new LinkedHashMap<>();

    /** The country an address is formatted as when its own is not known. */
    public final CountryOption defaultCountry = newOption(null, 0);

    public CountryRepository() {
    }

    /** A repository of the countries named in the app's resources. */
    public static CountryRepository fromContext(Context context) {
        CountryRepository repository = new CountryRepository();
        Resources resources = context.getResources();
        String[] names = resources.getStringArray(ArrayIds.countries_array);
        int[] ids = resources.getIntArray(ArrayIds.country_ids_array);
        synchronized (countryIds) {
            if (countryIds.isEmpty()) {
                for (int id : ids) {
                    countryIds.add(id);
                }
            }
        }
        int count = Math.min(names.length, ids.length);
        for (int i = 0; i < count; i++) {
            repository.countries.put(ids[i], newOption(names[i], i));
        }
        return repository;
    }

    /** The repository shared by the app, built from the resources on first use. */
    public static synchronized CountryRepository getInstance(Context context) {
        if (instance == null) {
            instance = fromContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The country with this id, or the default country when there is none. */
    public CountryOption getCountry(int countryId) {
        CountryOption option = countries.get(countryId);
        return option != null ? option : defaultCountry;
    }

    /**
     * The format without the mark of field and the separator before it (", " or spaces); a line
     * left empty is dropped. "%CITY, %STATE %ZIP" without STATE gives "%CITY %ZIP".
     */
    public static String stripField(String format, AddressFieldType field) {
        String stripped = format.replaceAll("(, *| +)?" + Pattern.quote("%" + field.toString()) + "(?![A-Z_])", "");
        stripped = stripped.replaceAll("(?m)^[ ,]+", "");
        stripped = stripped.replaceAll("\n{2,}", "\n");
        return stripped.replaceAll("^\n+|\n+$", "");
    }

    private static CountryOption newOption(String name, int sortOrder) {
        CountryOption option = new CountryOption();
        option.englishName = name;
        option.localName = name;
        option.name = DEFAULT_FORMAT;
        option.sortOrder = sortOrder;
        option.fields = new ArrayList<>(Arrays.asList(AddressFieldType.NAME, AddressFieldType.FIRST_LINE,
                AddressFieldType.SECOND_LINE, AddressFieldType.CITY, AddressFieldType.STATE, AddressFieldType.ZIP,
                AddressFieldType.COUNTRY_NAME));
        option.requiredFields = new ArrayList<>(Arrays.asList(AddressFieldType.CITY, AddressFieldType.STATE));
        return option;
    }
}
