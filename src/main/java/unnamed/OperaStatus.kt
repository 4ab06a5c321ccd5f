package unnamed

/** The opera proxy's processes in the status report: opera itself, its t2s and its byedpi. */
data class OperaStatus(val opera: ProcAggregate, val t2s: ProcAggregate, val byedpi: ProcAggregate)
