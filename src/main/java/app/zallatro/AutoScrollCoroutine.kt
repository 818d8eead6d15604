package app.zallatro

class AutoScrollCoroutine(
    val pagerState: ca.u_2,
    val pageCount: Int,
) {
    suspend operator fun invoke() {
        // Next page, wrapping back to the first after the last one
        val targetPage = if (pagerState.l() < pageCount - 1) pagerState.l() + 1 else 0
        b0.e_2.s(0, 1000, null, 5)
        pagerState.f(targetPage, 0.0f)
    }
}
