/*
 * Two rows, each holding the single field a list keys them by.
 */
package unnamed

// The rows that SwitchFunction's list kinds 5-8 (peers) and its default case (a selection) key; only the members it reads.

class PeerInfo(@JvmField val address: String)

class SelectionItem(@JvmField val id: String)
