package app.network

/** The chat's view state while a request or a recording is under way (ChatViewModel.viewState). */
class LoadingResponse
