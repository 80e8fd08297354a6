/*
 * Fixed font sizes and weights for the Material 3 text roles: bold headlines (24, 20, 18 sp) and
 * titles (16, 14 sp), normal body (16, 14, 12 sp) and medium labels (14, 12, 11 sp). Each call
 * builds a new TextStyle with only size and weight set. Colour and every other attribute stay at
 * TextStyle defaults, so callers copy in a colour.
 */
package com.dorrivan.kream.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The Material 3 text roles KreamTheme's typography is built from (written from that caller: one
// function per role, `bodyLargeStyle().copy(color = ...)`); size and weight from the role.

@Composable
fun headlineLargeStyle(): TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

@Composable
fun headlineMediumStyle(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

@Composable
fun headlineSmallStyle(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

/**
 * Same 16 sp as bodyLargeStyle; only the bold weight tells them apart.
 */
@Composable
fun titleMediumStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

@Composable
fun titleSmallStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)

@Composable
fun bodyLargeStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

@Composable
fun bodyMediumStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

@Composable
fun bodySmallStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

/**
 * Shares 14 sp with titleSmallStyle and bodyMediumStyle and differs from them only in weight.
 */
@Composable
fun labelLargeStyle(): TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

@Composable
fun labelMediumStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

@Composable
fun labelSmallStyle(): TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
