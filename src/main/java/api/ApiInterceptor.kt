package api

import hu.obroria.ellenorzo.data.local.group.GroupDao

/**
 * Holds the DAO that the class groups of a profile are stored in.
 */
class ApiInterceptor(val dao: GroupDao)
