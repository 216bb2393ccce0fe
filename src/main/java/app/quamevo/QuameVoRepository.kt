package app.quamevo

import cf.k_2
import cf.p_2

import hu.obroria.ellenorzo.data.local.quamevo.QuameVoDao
import hu.obroria.ellenorzo.data.local.group.GroupDao
import hu.obroria.ellenorzo.data.local.subject.SubjectFunctions
import hu.obroria.ellenorzo.data.model.QuameVo
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.getQuameVoUids
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3

import mf.i_2
import mf.r_2

import of.n_2

import app.zaldano.ProfileActionFunction
import app.cases2.SignerMapper

class QuameVoRepository(
    val quameVoDao: QuameVoDao,
    val groupDao: GroupDao,
    val mobileApi: MobileApiV3
) : QuameVoDataSource {
    // Fetches the class masters of the groups and replaces the stored ones of the profile.
    override fun loadPelvaRix(profile: Profile, groups: List<Group>): cf.a_2 {
        // Without any class master uid no request is made and the chain completes at once.
        return if (groups.getQuameVoUids().isNotEmpty()) {
            i_2(
                r_2(
                    r_2(
                        n_2(
                            mobileApi.getQuameVo(
                                groups.getQuameVoUids().joinToString(";")
                            ), 0L
                        ),
                        QuameVoLambda(this, groups, profile, 0)
                    ),
                    SubjectFunctions.quameVoMapper
                ),
                ProfileActionLambda(this, profile, 0)
            )
        } else {
            kf.e.c
        }
    }

    override fun getGroups(profile: Profile): cf.a_2 {
        // Groups stored for the profile are passed through a per-profile mapping before being
        // returned.
        return groupDao.getAllByProfileId(profile.id).e(
            ProfileActionFunction(this, profile, 1)
        )
    }

    override fun getQuameVo(profile: Profile): k_2<QuameVo> {
        // Only the first stored class master of the profile is given.
        return quameVoDao.getAllByProfileId(profile.id).f(SignerMapper.FIRST_CASE)
    }

    override fun observePelvaRix(profile: Profile): p_2<List<QuameVo>> {
        return quameVoDao.observeAllByProfileId(profile.id)
    }
}
