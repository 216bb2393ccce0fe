package hu.obroria.ellenorzo.data.local.message

import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.Message

interface MessageDao : ReadableByUserDao<String, Message>
