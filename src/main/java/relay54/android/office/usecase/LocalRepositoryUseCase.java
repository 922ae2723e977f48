/*
 * Thin use case that saves a Configuration through the ConfigRepository. It uses Kotlin's
 * parameter checks to reject a null constructor or method argument before delegating.
 */
package relay54.android.office.usecase;

import relay54.android.office.model.Configuration;
import relay54.android.local.repository.ConfigRepository;

public final class LocalRepositoryUseCase {
    private final ConfigRepository localRepository;

    public LocalRepositoryUseCase(ConfigRepository localRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
    }

    public final io.reactivex.Completable saveConfig(Configuration configuration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The Completable comes straight from the repository, so its implementation decides when
        // the write happens.
        return localRepository.saveConfig(configuration);
    }
}
