/*
 * Builds the FileStore for P0_2, taking the IO executor from its a_2 instance and the x_2 instance
 * through getOrBuild.
 */
package com.vungle.ads

import com.vungle.ads.internal.executor.a_2
import com.vungle.ads.internal.util.x_2
import storage.FileStore

internal class N0_2(private val owner: P0_2) : A0_2(owner) {
    override fun create(): FileStore {
        val executors = owner.getOrBuild(a_2::class.java)
        return FileStore.get(executors.getIoExecutor(), owner.getOrBuild(x_2::class.java))
    }
}
