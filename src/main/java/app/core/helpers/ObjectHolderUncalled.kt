// Parts that R8 merged into ObjectHolder and that nothing in the app calls, moved here unchanged; out of the build (README).
// No file builds kind 13 (ValueHolder) or kind 2 (Initializer + callback); app/state3/StateHolder (out of the build) calls
// setInstance on a generic ObjectHolder<Snapshot, CountedList> of another version, and no file holds Initializer,
// ValueHolder, EmptyValue, HolderCallback, InitState or InstanceLambda.
package app.core.helpers

import functions.InstanceLambda
import holders.ValueHolder
import initialization.EmptyValue
import initialization.HolderCallback
import initialization.InitState
import initialization.Initializer

class ObjectHolderUncalled private constructor(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
    var tertiary: Any?,
    var quaternary: Any?,
    var quinary: Any?,
    var senary: Any?,
    var septenary: Any?
) {

    /**
     * Kind 13 takes the seven slots from params in the same positions.
     */
    constructor(params: ValueHolder) : this(
        13,
        params.primary,
        params.secondary,
        params.tertiary,
        params.quaternary,
        params.quinary,
        params.senary,
        params.septenary
    )

    /**
     * Kind 2 starts as NOT_INITIALIZED, with EmptyValue in tertiary and the client in both primary
     * and quaternary. senary is set in the body because this cannot be passed in the delegation
     * call.
     */
    constructor(client: Initializer, callback: (Any?) -> Any?) : this(
        2,
        client,
        callback,
        EmptyValue.instance,
        client,
        InitState.NOT_INITIALIZED,
        null,
        null
    ) {
        senary = HolderCallback(this, 1)
    }

    fun setInstance(instance: Any?) {
        // From NOT_INITIALIZED the state becomes INITIALIZED. Any later call, or any other
        // starting state, records EXPLICIT_INSTANCE.
        val state = quinary as InitState
        quinary = when (state) {
            InitState.NOT_INITIALIZED -> InitState.INITIALIZED
            else -> InitState.EXPLICIT_INSTANCE
        }
        septenary = instance

        val initializer: Any
        // A null instance resets quaternary to the client in primary and installs a callback
        // instead of a lambda over the instance.
        if (instance == null) {
            quaternary = primary
            initializer = HolderCallback(this, 0)
        } else {
            initializer = InstanceLambda(instance, 17)
        }
        senary = initializer

        // The callback in secondary runs last, after the state and senary are updated, and never
        // for a null instance.
        if (instance != null) {
            (secondary as (Any?) -> Any?).invoke(instance)
        }
    }
}
