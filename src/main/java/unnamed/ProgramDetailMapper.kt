/*
 * Turns a fidelity points program and its already-built transactions into a PointsProgramDetail,
 * with the id and name checked through requiredField.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityPointsProgram
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.mc.PointsProgramDetail

class ProgramDetailMapper(val program: FidelityPointsProgram) : Function1<List<PointsProgramDetail.Transaction>, PointsProgramDetail> {
  override fun invoke(transactions: List<PointsProgramDetail.Transaction>): PointsProgramDetail {
    // The amount comes only from the first points account, or is null when there are no accounts.
    return PointsProgramDetail(
      id = program.id.requiredField("fidelityPointsProgram.id"),
      name = program.name.requiredField("fidelityPointsProgram.name"),
      amount = program.run { fidelityPointsAccounts?.firstOrNull()?.amount },
      prizes = program.run {
        // A prize config is dropped when it lacks an id, points, or a name from either itself or
        // its fidelityPrize. The description falls back to the prize's own, and absent configs
        // give an empty list.
        prizeConfigs?.mapNotNull {
          PointsProgramDetail.Prize(
            id = it.id ?: return@mapNotNull null,
            name = it.name ?: it.fidelityPrize?.name ?: return@mapNotNull null,
            description = it.description ?: it.fidelityPrize?.description,
            imageUrl = it.fidelityPrize?.image,
            cost = it.points ?: return@mapNotNull null,
            extraCost = it.extraPrice
          )
        } ?: emptyList()
      },
      transactions = transactions
    )
  }
}
