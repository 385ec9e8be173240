package torrario

import io.codevo.wallet.pay.utts.models.request.ArchiveVehicleRequestModel

// Request block for archiving a vehicle through the repository's service
internal fun UttsRepository.archiveVehicleRequest(archiveVehicleRequestModel: ArchiveVehicleRequestModel): suspend () -> Any? = {
    serviceManager.getServices().archiveVehicle(archiveVehicleRequestModel)
}
