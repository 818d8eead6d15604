/*
 * Calls the Pinpoint UpdateEndpoint operation. The constructor builds the runtime, credentials,
 * endpoint factory, auth schemes, service context and user agent once, and registers the runtime
 * under both the adapter target and the client id. Each updateEndpoint call assembles a fresh
 * operation from these pieces and applies configureRequest to its request. It then adds retry and
 * interceptors and executes the operation. close releases the runtime.
 */
package pinpoint

import app.adapter.ObjectAdapter
import app.attributes.emptyAttributes
import app.attributes.execute
import app.attributes.setAttribute
import app.attributes.setStringAttribute
import app.auth.SigningAuthScheme
import app.clientconfig.ClientConfigFactory
import app.clientinfo.ClientInfo
import app.dispatch.ServiceContext
import app.dispatch2.OperationDeserializer
import app.dispatch2.OperationSerializer
import app.endpoints.EndpointProviderFactory
import app.helpers.SdkHelpers
import app.models.UpdateEndpointRequest
import app.models.UpdateEndpointResponse
import app.operations.OperationBuilder
import app.phases.ClientPhases
import app.registration.RuntimeRegistry
import app.requests.RequestBuilder
import app.retry.RetryStage
import app.runtime.ClientRuntime
import app.sdk.CredentialsProvider
import app.sdk.ProtocolSerializer
import app.sdk.UserAgent
import app.servicekeys.ServiceKeys
import app.shapes.ShapeId
import app.signing.PinpointKeys
import app.signing.SigningDefaults
import app.state3.StateKeys

class PinpointClient(config: PinpointConfig) : PinpointSdkClient {
    override val config = config
    private val runtime = ClientRuntime(2)
    private val credentialsProvider = CredentialsProvider(config.adapter.target)
    private val endpointProviderFactory: EndpointProviderFactory = EndpointProviderFactory(config, 0)
    // Configured schemes by id; SigV4 is added when not configured
    private val authSchemes = config.authSchemeList.associateBy { it.id }.toMutableMap().apply {
        // getOrPut leaves a configured SigV4 entry alone, and among duplicate configured ids
        // associateBy keeps the last. For example, a config listing only scheme X yields X plus
        // the default SigV4 signer.
        getOrPut(ShapeId("aws.auth#sigv4")) { SigningAuthScheme(SigningDefaults.defaultSigner, "mobiletargeting") }
    }.toMap()
    private val serviceContext = ServiceContext(config)
    private val serviceId = "aws.sdk.kotlin.services.pinpoint"
    private val userAgent = UserAgent(serviceId, config.serviceModule)

    /**
     * Initializers and init blocks run in source order, so the runtime is registered before
     * innerClient below is created.
     */
    init {
        RuntimeRegistry.register(runtime, config.adapter.target)
        RuntimeRegistry.register(runtime, config.clientId)
    }

    private val innerClient = ClientConfigFactory.create(ClientInfo("Pinpoint", "1.2.8"), config.httpSettings)

    /**
     * Copies the client's region, account, project, service name and client id onto a request as
     * attributes. The project id goes under both ServiceKeys and PinpointKeys, so a lookup under
     * either key finds it.
     */
    fun configureRequest(requestBuilder: RequestBuilder) {
        requestBuilder.setAttribute(StateKeys.region, config.region)
        requestBuilder.setAttribute(StateKeys.accountId, config.accountId)
        requestBuilder.setStringAttribute(ServiceKeys.projectId, config.projectId)
        requestBuilder.setStringAttribute(PinpointKeys.projectId, config.projectId)
        requestBuilder.setAttribute(PinpointKeys.serviceName, "mobiletargeting")
        requestBuilder.setAttribute(PinpointKeys.clientId, config.clientId)
    }

    /**
     * Invokes the UpdateEndpoint operation.
     */
    suspend fun updateEndpoint(input: UpdateEndpointRequest): UpdateEndpointResponse {
        val op = OperationBuilder(UpdateEndpointRequest::class, UpdateEndpointResponse::class)
        op.serializer = OperationSerializer(25)
        op.deserializer = OperationDeserializer(25)
        op.operationName = "UpdateEndpoint"
        op.serviceName = "Pinpoint"
        val context = op.context
        context.w0(config.serviceModule)
        context.e = serviceId
        context.v0(userAgent)
        val attributes = emptyAttributes()
        SdkHelpers.putAttribute("rpc.system", attributes, "aws-api")
        context.h = attributes
        val execution = op.execution
        // execution.clUnlink gets a protocol serializer built from the shared context, scheme map
        // and endpoint factory. The next line gives execution.ivBack a second factory built with
        // 1, where the field's factory uses 0.
        execution.clUnlink = ProtocolSerializer(serviceContext, authSchemes, endpointProviderFactory)
        execution.ivBack = EndpointProviderFactory(config, 1)
        execution.setRetryStrategy(config.retrySettings.strategy)
        execution.setRetryPolicy(config.retryPolicy)
        val operation = op.build()
        // The request exists only on the built operation, so client attributes are applied after
        // build and before execute.
        configureRequest(operation.generatedRequest)
        operation.addStage(RetryStage())
        val interceptors = operation.interceptors
        interceptors.add(ClientPhases.defaultInterceptor)
        SdkHelpers.installMiddleware(ObjectAdapter(innerClient), operation, operation)
        // Config interceptors are appended after the default interceptor, so they follow it in the
        // list.
        interceptors.addAll(config.interceptors)
        return operation.execute(credentialsProvider, input)
    }

    override fun close() {
        runtime.release()
    }
}
