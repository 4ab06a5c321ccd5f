package unnamed

class JobRunner {
    val jobs = MutableNodeList(arrayOfNulls<DispatchTask2>(16))

    /** Runs every job in [jobs] one after another, handing each an action bound to [parentDrawDispatchTask]. */
    suspend fun runAll(parentDrawDispatchTask: RectFloat) {
        val content = jobs.content
        val size = jobs.size
        // Only the first size entries are valid; the backing array can hold more.
        for (index in 0 until size) {
            val job = content[index] as DispatchTask2
            SuspendUtils.runTask(job, TaskAction(2, parentDrawDispatchTask))
        }
    }
}
