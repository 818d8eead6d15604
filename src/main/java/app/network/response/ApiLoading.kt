package app.network.response

/** The state of a chat API call that has not answered yet (ChatViewModel.uiState). */
class ApiLoading
