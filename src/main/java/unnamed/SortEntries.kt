/*
 * Plain holders, each with the single field a sort reads.
 */
package unnamed

/*
 * The entries that SortComparator's kinds order: a name or an order.
 */
class NameEntry(@JvmField val name: String)

class ListEntry(@JvmField val name: String)

class OptionEntry(@JvmField val name: String)

class OrderEntry(@JvmField val order: Int)

class RecordEntry(@JvmField val name: String)

class TitleEntry(@JvmField val name: String)
