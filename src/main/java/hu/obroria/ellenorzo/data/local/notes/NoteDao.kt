/*
 * Names the note store whose items carry a read-by-user flag.
 */
package hu.obroria.ellenorzo.data.local.notes

import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.Note

interface NoteDao : ReadableByUserDao<String, Note>
