package app.zallatro

import hr.F_2

class StateCollector(val source: m0.c_2) {
    suspend operator fun invoke(scope: F_2) {
        // Always passes null to source.a and ignores scope; nothing is returned.
        source.a(null)
    }
}
