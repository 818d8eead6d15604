/*
 * Two-argument callbacks whose meaning depends on kind. Kinds 0 to 2 are composable bodies that
 * show literal through Button2, each with a different semantics setup. Kinds 3 and above parse a
 * String at an index against literal: they return a TokenMatch holding the index after the match,
 * or throw ParseException. Kind 3 matches one character from the set of characters in literal, and
 * the default branch matches literal exactly.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

class TokenParser(
    private val kind: Int,
    private val literal: String,
) : (Any?, Any?) -> Any? {
    override fun invoke(left: Any?, right: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = left as Composer
                // Kind 0 replaces the button's semantics wholesale with ClearedSemantics.ForLabel.
                if (((right as Int) and 3) != 2 || !composer.skipping) {
                    Button2(literal, Modifier.clearAndSetSemantics(ClearedSemantics.ForLabel), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFC)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = left as Composer
                if (((right as Int) and 3) != 2 || !composer.skipping) {
                    // The ValueCallback semantics lambda is remembered per literal and rebuilt
                    // only when literal changes or nothing is stored yet.
                    composer.startReplaceableGroup(1090374478)
                    val callback = composer.changed(literal)
                    var value = composer.rememberedValue()
                    if (callback || value == Composer.Empty) {
                        value = ValueCallback(literal, 5)
                        composer.updateRememberedValue(value)
                    }
                    val action = value as (SemanticsPropertyReceiver) -> Unit
                    composer.endReplaceableGroup()
                    Button2(literal, Modifier.semantics(false, action), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFC)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = left as Composer
                if (((right as Int) and 3) != 2 || !composer.skipping) {
                    // Like kind 0, but with ClearedSemantics.ForCenteredLabel, a TextUnitHolder(3)
                    // argument and a different final flags argument.
                    Button2(
                        literal,
                        Modifier.clearAndSetSemantics(ClearedSemantics.ForCenteredLabel),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextUnitHolder(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0x1FDFC,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val input = left as String
                val index = right as Int
                // StringUtils.checkIndex is called with a length of 1 before input is read at
                // index.
                StringUtils.checkIndex(index, 1, input)
                val current = input[index]
                // literal acts as a set of allowed characters. With literal "+-", input "a-b" and
                // index 1, the result is TokenMatch(2, '-'); index 0 throws because 'a' is not in
                // the set.
                val match = literal.firstOrNull { it == current }
                    ?: throw ParseException(input, "expected one of `$literal` found $current", index)
                return TokenMatch(index + 1, match)
            }

            else -> {
                val input = left as String
                val index = right as Int
                // Here the check covers the whole literal length before the per-character loop
                // runs.
                StringUtils.checkIndex(index, literal.length, input)
                for (i in literal.indices) {
                    val expected = literal[i]
                    // The first mismatch throws, and the message quotes the slice of input of the
                    // same length starting at index.
                    if (input[index + i] != expected) {
                        throw ParseException(
                            input,
                            "expected `$literal` found `${input.substring(index, index + literal.length)}`",
                            index,
                        )
                    }
                }
                // With literal "if", input "x if" and index 2, the result is TokenMatch(4, "if").
                // An empty literal skips the loop and returns the index unchanged, provided
                // checkIndex returns normally.
                return TokenMatch(index + literal.length, literal)
            }
        }
    }
}
