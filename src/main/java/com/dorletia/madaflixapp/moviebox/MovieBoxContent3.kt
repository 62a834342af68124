/*
 * Renders one staff entry in one of three looks, chosen by the kind integer. Kind 1 is a square
 * avatar card with a cropped image, a darkening gradient and the name. When a character is set,
 * that card also shows a translucent pill that reuses kind 0 for its text. Kind 0 is the compact
 * white caption used inside that pill. Every other kind shows only the character name, in a bold
 * accent colour that follows the dark or light theme.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/**
 * kind is not checked on construction, so any value other than 0 or 1 falls through to the plain
 * text branch.
 */
internal class MovieBoxContent3(
    private val kind: Int,
    private val item: MovieBoxStaff,
) {
    @Composable
    fun Content(): Unit = when (kind) {
        0 -> {
            // The small font and the single ellipsized line keep the caption inside the pill
            // however long the character name is.
            Text(text = item.character, modifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp), color = Color.White.copy(alpha = 0.88f), fontSize = 10.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        1 -> {
            Box(
                modifier = Modifier.fillMaxWidth(1f).aspectRatio(1f).clip(RoundedCornerShape(20)).background(imagePlaceholderColor()),
            ) {
                AsyncImage(model = rememberImageRequest(item.avatarUrl, ImageShape.Square), contentDescription = item.name, imageLoader = rememberImageLoader(), modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                // Darkens the lower part of the picture so the caption stays readable
                Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.18f), Color.Black.copy(alpha = 0.82f)))))
                Column(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(1f).padding(10.dp)) {
                    Text(text = item.name, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    // A blank character, including one that is only whitespace, skips both the
                    // spacer and the pill, so the name sits alone at the bottom.
                    if (item.character.isNotBlank()) {
                        Spacer(Modifier.height(3.dp))
                        // A corner size of 50 percent rounds the pill fully at any height.
                        Surface(shape = RoundedCornerShape(50), color = Color.White.copy(alpha = 0.18f)) {
                            MovieBoxContent3(0, item).Content()
                        }
                    }
                }
            }
        }
        else -> {
            // isDarkThemeActive picks a lighter accent on dark backgrounds and a darker one
            // otherwise.
            Text(text = item.character, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = Color(if (isDarkThemeActive()) 0xFFD8CCFF else 0xFF5A22D8), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}
