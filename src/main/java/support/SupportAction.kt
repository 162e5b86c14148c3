package support

/** What the user asks the help site for, handed to it as the help page's reference. */
enum class SupportAction {
    SEND_REQUEST
}
