package app.accesscontrol;

import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;

import java.util.List;
import java.util.Objects;

import auth.TokenExpiredState;

import io.reactivex.Observable;

/**
 * Mapper whose behaviour is chosen by kind; the same class serves as the list mapper and as the
 * error mapper.
 */
public final class AccessControlEntryMapper implements Function {

  public final int kind;
  public final Profile profile;

  public AccessControlEntryMapper(Profile profile, int kind) {
    this.kind = kind;
    this.profile = profile;
  }

  // Kind 0 maps the fetched list to models of the profile; any other kind turns an error into an error stream.
  @Override
  public final Object apply(final Object observable) {
    switch (this.kind) {
      case 0:
        // The profile id tags every model, so stored entries can later be looked up per profile.
        return ProfileSpecificDtoKt.toModels((List) observable, this.profile.getId());
      default:
        // Any other kind casts the input to Throwable, so it must only be used where an error is
        // passed in.
        Objects.toString((Throwable) observable);
        // The error is not passed on; the stream instead fails with a token-expired state for this
        // profile.
        return Observable.just(new TokenExpiredState(this.profile));
    }
  }
}
