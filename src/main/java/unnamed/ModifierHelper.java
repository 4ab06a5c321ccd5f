/*
 * Reads the language mode saved in the preferences named by PanelPrefs.NAME and turns it into a
 * Locale. getLocale feeds both callers: createLocalizedContext wraps a context with that locale,
 * and init rewrites the process default and the application's resources in place.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: "auto" follows the system, any other mode ("en", "ru") is the language tag
 * that the app's texts are shown in.
 */
public final class ModifierHelper {
   /**
    * The mode string is stored under this key, and a missing entry reads as "auto".
    */
   public static final String LANGUAGE_MODE_KEY = "app_language_mode";

   private ModifierHelper() {
   }

   /** The locale the app is set to, or null where it follows the system. */
   public static Locale getLocale(Context context) {
      String mode = context.getSharedPreferences(PanelPrefs.NAME, Context.MODE_PRIVATE).getString(LANGUAGE_MODE_KEY, "auto");
      if (mode == null || mode.isEmpty() || mode.equals("auto")) {
         return null;
      }
      // A tag such as "ru" gives the Russian locale; null, empty and "auto" have already returned
      // above.
      return Locale.forLanguageTag(mode);
   }

   /** A context whose resources speak the given locale; the context itself where it is null. */
   public static Context createLocalizedContext(Context context, Locale locale) {
      if (locale == null) {
         return context;
      }
      // The current configuration is copied so the context's own configuration object is left
      // unchanged.
      Configuration configuration = new Configuration(context.getResources().getConfiguration());
      configuration.setLocale(locale);
      return context.createConfigurationContext(configuration);
   }

   /** Applies the app's language to the process and to the application's resources. */
   @SuppressWarnings("deprecation")
   public static void init(Context context) {
      Locale locale = getLocale(context);
      if (locale == null) {
         // With no locale set, nothing is touched, and the process keeps the default it already
         // has.
         return;
      }
      Locale.setDefault(locale);
      Resources resources = context.getResources();
      Configuration configuration = new Configuration(resources.getConfiguration());
      configuration.setLocale(locale);
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
   }
}
