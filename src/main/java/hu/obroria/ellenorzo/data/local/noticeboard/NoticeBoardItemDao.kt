/*
 * Names the notice board store whose items carry a read-by-user flag.
 */
package hu.obroria.ellenorzo.data.local.noticeboard

import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.NoticeBoardItem

interface NoticeBoardItemDao : ReadableByUserDao<String, NoticeBoardItem>
