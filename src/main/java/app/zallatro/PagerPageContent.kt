package app.zallatro

class PagerPageContent(
    val content: (Int, F0.o_2, Int) -> Unit,
    val kind: Int,
) : (ca.n_2, Int, F0.o_2, Int) -> Unit {
    override fun invoke(page: ca.n_2, index: Int, composer: F0.o_2, changed: Int) {
        var flags = changed
        if ((flags and 0x70) == 0) {
            flags = flags or (if ((composer as F0.s_2).e(index)) 32 else 16)
        }
        // Skip when the page index is unchanged and the composer allows skipping
        if ((flags and 0x2d1) == 144 && (composer as F0.s_2).F()) {
            composer.U()
        } else {
            // Shifts index bits 4–6 down to 1–3. For example, 0x20 becomes 4.
            content(index, composer, (flags shr 3) and 0xe)
        }
    }
}
