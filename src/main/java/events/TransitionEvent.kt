package events

import okhttp3.Interceptor

/** A network interceptor that debug builds hand to the API client (see IDebugSettingModuleProvider). */
interface TransitionEvent : Interceptor
