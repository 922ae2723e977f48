package relay54.android.office.usecase;

import relay54.android.office.model.Configuration;
import relay54.android.local.repository.ConfigRepository;

public final class LocalRepositoryUseCase {
    private final ConfigRepository localRepository;

    public LocalRepositoryUseCase(ConfigRepository localRepository) {
        k.x.c.k_2.e(localRepository, "localRepository");
        this.localRepository = localRepository;
    }

    public final i.a.a getDoors(Configuration configuration) {
        k.x.c.k_2.e(configuration, "configuration");
        // Despite the method name, this returns the repository's save of the configuration.
        return localRepository.saveConfig(configuration);
    }
}
