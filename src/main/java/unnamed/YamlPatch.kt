package unnamed

/** StateUpdater2's YAML-list edit: a list section with its items replaced. */
object YamlPatch {
    /** [section]'s first line (its key, such as "rules:") followed by [items], one "  - item" a line. */
    @JvmStatic
    fun replace(section: String, items: List<*>): String =
        (listOf(section.lineSequence().first()) + items.map { "  - $it" }).joinToString("\n", postfix = "\n")
}
