package unnamed

/** A status row of ComposeRenderer case 2: its title and subtitle, and how far it is highlighted (0 to 1). */
class StatusEntry(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val highlight: Float)
