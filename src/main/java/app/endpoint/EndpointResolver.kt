/*
 * Resolves endpoint options and endpoints from one stored EndpointConfig. resolveOptions reads the
 * operation name from the request context and picks that operation's option list. resolve copies
 * region, dual-stack, FIPS and URL settings into a request for the config's endpoint provider.
 */
package app.endpoint

import app.state3.HeaderKeys
import attrs.AttributeAccess
import client.EndpointConfig
import endpoints.EndpointRequest
import operation.EndpointLookup
import operation.EndpointQuery
import operation.OptionRequest
import operation.OptionResolver
import params.RequestOptions
import resolved.EndpointResponse

class EndpointResolver(
    config: EndpointConfig,
    variant: Int
) : OptionResolver, EndpointLookup {

    val config: EndpointConfig

    init {
        // Every variant keeps the same configuration.
        when (variant) {
            1 -> this.config = config
            else -> this.config = config
        }
    }

    override fun resolveOptions(request: OptionRequest): List<*> {
        // require is expected to supply the attribute, and the cast assumes the name is a String.
        val operationName = AttributeAccess.require(request.context, HeaderKeys.OPERATION_NAME) as String
        val options = config.optionTable
        // A per-operation override wins, and an operation with no entry falls back to the shared
        // defaults.
        return options.overrides[operationName] ?: options.defaults
    }

    /**
     * Delegates to the configured provider, so the result depends entirely on the config's
     * settings.
     */
    override suspend fun resolve(request: EndpointQuery): EndpointResponse =
        config.endpointProvider.resolveEndpoint(buildEndpointRequest(request))

    private fun buildEndpointRequest(request: EndpointQuery): EndpointRequest {
        val options = RequestOptions()
        options.region = config.region
        options.useDualStack = config.useDualStack
        options.useFips = config.useFips
        // A null endpointUrl leaves the option null.
        options.endpointUrl = config.endpointUrl?.value
        // The operation name is read but not used by these parameters.
        val operationName = AttributeAccess.require(request.context, HeaderKeys.OPERATION_NAME) as String
        return EndpointRequest(options)
    }
}
