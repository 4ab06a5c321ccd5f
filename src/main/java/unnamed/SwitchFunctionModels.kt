package unnamed

// The rows that SwitchFunction's list kinds key and type (5-8 peers, 23/24 profile cards, 25/26 program releases,
// the default case a selection); only the members it reads.

class PeerInfo(@JvmField val address: String)

class ProfileCardUi(@JvmField val name: String)

class ProgramRelease(@JvmField val version: String)

class SelectionItem(@JvmField val id: String)
