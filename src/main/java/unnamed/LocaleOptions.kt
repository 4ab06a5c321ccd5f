package unnamed

import com.android.zdtd.service.R

/** A language the sheet offers: the tag stored in `app_language_mode` and the label's string. */
class LocaleOption(@JvmField val tag: String, @JvmField val label: Int)

/** The sheet's language choices (auto follows the system), which ItemSelectionCoroutine looks the label up in. */
object LocaleOptions {
    @JvmField
    val options: List<LocaleOption> = listOf(
        LocaleOption("auto", R.string.language_auto),
        LocaleOption("en", R.string.language_en),
        LocaleOption("ru", R.string.language_ru),
    )
}
