// Stand-in for Mojang's DataFixerUpper: the codec type a Feature is built with; it encodes nothing here.
package com.mojang.serialization

interface Codec<A>
