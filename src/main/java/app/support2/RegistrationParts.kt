package app.support2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Card with an icon, a title and a message on the registration screens: [SupportInfoCard]. */
@Composable
fun InfoCard(icon: ImageVector, title: String, message: String) = SupportInfoCard(icon, title, message)

/** Loading placeholder for one series of the access request list: [RegistrationSeriesSkeleton]. */
@Composable
fun RegistrationSkeleton(modifier: Modifier) = RegistrationSeriesSkeleton(modifier)
