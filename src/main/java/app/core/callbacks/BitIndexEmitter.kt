package app.core.callbacks

import scopes.YieldScope

// Yields the explicit indices first, then the set bits of the low and the high word.
fun emitBitIndices(set: IndexBitSet): suspend YieldScope<Int>.() -> Unit = {
  val intBits = set.intBits
  if (intBits != null) {
    // Explicit indices come first, unchanged and not shifted by offset.
    for (index in intBits) {
      yield(index)
    }
  }
  if (set.lowWord != 0L) {
    for (i in 0 until 64) {
      if ((set.lowWord and (1L shl i)) != 0L) {
        // Example: offset 10 with lowWord 0b101 yields 10 and 12.
        yield(set.offset + i)
      }
    }
  }
  if (set.highWord != 0L) {
    for (i in 0 until 64) {
      if ((set.highWord and (1L shl i)) != 0L) {
        // High-word bit i maps to offset + 64 + i.
        yield(i + 64 + set.offset)
      }
    }
  }
}
