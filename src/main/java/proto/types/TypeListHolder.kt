/*
 * Holds a list of items behind f_2 and TableEntries. One constructor takes a list with a chosen
 * kind. The other takes a W_2 table, sets kind to 3 and, when bit 0 of e is set, rebuilds each P_2
 * from index g on. b, c, g and i return the same value for every kind. put appends an immutable
 * key-value entry to items.
 */
package proto.types

import Aa.V_2
import nb.f_2
import rd.EntryKey
import ud.TableEntries
import xq.O_2
import xq.P_2
import xq.W_2
import zp.o_2
import zp.p_2
import java.util.AbstractMap
import java.util.ArrayList

class TypeListHolder : f_2, TableEntries {
    val items: List<*>

    val kind: Int

    constructor(list: List<*>, kind: Int) {
        this.kind = kind
        items = list
    }

    constructor(typeTable: W_2) {
        kind = 3
        var types: List<*> = typeTable.f
        // Example: with e = 1 and g = 2, a five-entry list keeps entries 0 and 1 and rebuilds
        // entries 2, 3 and 4. With bit 0 clear, f is used as it is.
        if ((typeTable.e and 1) == 1) {
            val firstRebuilt = typeTable.g
            val iterable = types as Iterable<*>
            val list = ArrayList<Any?>(p_2.V(iterable, 10))
            var i = 0
            for (element in iterable) {
                val next = i + 1
                if (i < 0) {
                    o_2.U()
                    throw NullPointerException()
                }
                var type = element as P_2
                // entries from firstRebuilt on are rebuilt with the extra flag set
                if (i >= firstRebuilt) {
                    val builder: O_2 = P_2.q(type)
                    // Each rebuilt entry gets bit 1 set in the builder's g field and i set to
                    // true.
                    builder.g =  builder.g or 2
                    builder.i = true
                    type = builder.e()
                    if (!type.isInitialized()) {
                        throw V_2(0.toByte(), 2)
                    }
                }
                list.add(type)
                i = next
            }
            types = list
        }
        items = types
    }

    fun getType(i: Int): P_2 {
        return items[i] as P_2
    }

    override fun b(position: Long): Int {
        when (kind) {
            0 -> return -1
            else -> return -1
        }
    }

    override fun c(position: Long): List<*> {
        when (kind) {
            0 -> return items
            else -> return items
        }
    }

    override fun g(index: Int): Long {
        when (kind) {
            0 -> return 0L
            else -> return 0L
        }
    }

    override fun put(key: EntryKey, value: Any?, data: Any?): Any? {
        val `object` = data as Void?
        val entry = AbstractMap.SimpleImmutableEntry(key, value)
        (items as MutableList<Any?>).add(entry)
        return null
    }

    override fun i(): Int {
        when (kind) {
            0 ->  return 1
            else ->  return 1
        }
    }
}
