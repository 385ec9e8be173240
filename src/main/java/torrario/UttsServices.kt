package torrario

import api.services.ServiceManager2

private val uttsServices = java.util.WeakHashMap<ServiceManager2, UttsService>()

/** The UTTS service on the manager's Retrofit, created once per manager. */
internal fun ServiceManager2.getServices(): UttsService = synchronized(uttsServices) {
    uttsServices.getOrPut(this) { retrofit.create(UttsService::class.java) }
}
