package app.covid;

import app.guardian.ResultMapper;
import app.rx2.BooleanState;

import hu.obroria.ellenorzo.data.local.timetable.MultiFunction;
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3;

public final class CovidFormRepositoryImpl implements CovidFormRepository
{
    public final MobileApiV3 api;

    /**
     * The only state is the injected API; each call to postCovidForm issues a new request through
     * it.
     */
    public CovidFormRepositoryImpl(MobileApiV3 api) {
        this.api = api;
    }

    @Override
    public BooleanState<Boolean> postCovidForm() {
        return api.postCovidForm().C(MultiFunction.caseNine).y(ResultMapper.emitTrueOnSuccess);
    }
}
