// Stand-in for Firebase instance ids (push is a service, not rebuilt here): this device's push token is made locally,
// once per process.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class InstanceIdResult(val id: String, val token: String)

class FirebaseInstanceId private constructor() {
    private val result = UUID.randomUUID().toString().let { InstanceIdResult(it, "push-$it") }

    val instanceId: Task<InstanceIdResult> get() = Tasks.forResult(result)

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance() = instance
    }
}
