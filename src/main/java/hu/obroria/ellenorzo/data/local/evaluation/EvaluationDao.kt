/*
 * Declares the String-keyed store for Evaluation records, readable per user.
 */
package hu.obroria.ellenorzo.data.local.evaluation

import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.Evaluation

interface EvaluationDao : ReadableByUserDao<String, Evaluation>
