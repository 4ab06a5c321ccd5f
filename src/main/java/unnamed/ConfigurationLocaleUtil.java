/*
 * Converts the app's LanguageTag values to and from Android Configuration and default LocaleList
 * locales by round-tripping through a language-tag string, and copies locales between
 * configurations only when they differ.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocaleUtil {
    public static void applyLocale(Configuration configuration, LanguageTag locale) {
        configuration.setLocales(LocaleList.forLanguageTags(locale.holder.locales.toLanguageTags()));
    }

    /**
     * Only the first configuration is compared with currentConfig; when their locale lists differ,
     * both the locale list and the legacy single locale field of currentConfig are copied into
     * currentConfig2.
     */
    public static void copyLocaleIfChanged(Configuration configuration, Configuration currentConfig, Configuration currentConfig2) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = currentConfig.getLocales();
        if (locales.equals(locales2)) {
            return;
        }
        currentConfig2.setLocales(locales2);
        currentConfig2.locale = currentConfig.locale;
    }

    public static LanguageTag getAppLocale(Configuration configuration) {
        return LanguageTag.of(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocale(LanguageTag locale) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locale.holder.locales.toLanguageTags()));
    }
}
