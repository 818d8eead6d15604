/*
 * Subtracts repository.a.g() from repository.d.g() and passes the difference to animateToFloat.
 */
package app.chat.patients

import app.health.support.animateToFloat
import c0.N0_2

class PatientRefreshWorkerStep(private val repository: N0_2) {
    suspend fun run() {
        val now = repository.d.g()
        repository.animateToFloat(now - repository.a.g())
    }
}
